/*
 * SplashActivity loads native-lib when its class is first used, but the app declares no native
 * method, so the library needs nothing in it.
 */
