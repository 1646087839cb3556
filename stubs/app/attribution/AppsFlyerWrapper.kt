// Stands for the app's AppsFlyer attribution wrapper (an ad service: README): nothing is sent.
package app.attribution

import javax.inject.Inject

class AppsFlyerWrapper @Inject constructor()
