// Stands for the app's AppsFlyer attribution wrapper (the AppsFlyer SDK is not served): nothing is sent.
package app.attribution

import javax.inject.Inject

class AppsFlyerWrapper @Inject constructor()
