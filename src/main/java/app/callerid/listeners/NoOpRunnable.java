/*
 * Runnable whose run() does nothing; the constructor argument is ignored.
 */
package app.callerid.listeners;

public class NoOpRunnable implements Runnable {
    public NoOpRunnable(DecodeBitmapRunnable decodeBitmapRunnable) {
    }

    @Override
    public void run() {
    }
}
