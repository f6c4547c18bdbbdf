/*
 * Mutable form field pair; the constructor takes the name before the value.
 */
package app.remote;

public
 class KeyValue {
	public String value;
	public String name ;
	public KeyValue(String key,String val)
	{
		value=val;
		name=key;
	}
}
