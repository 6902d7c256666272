package uni.UNI1A1A39A

// Names of the app-wide events sent with `$emit` and received with `$on`/`$off`.

/** Connectivity came back after being lost (appNetwork.kt). */
const val APP_NETWORK_RECOVERED_EVENT = "appNetworkRecovered"
/** The session was stored, cleared or switched to another role. */
const val AUTH_SESSION_CHANGED_EVENT = "authSessionChanged"
/** A pending audition purchase completed in the background. */
const val AUDITION_PURCHASE_RECOVERED_EVENT = "auditionPurchaseRecovered"
