package Id

typealias m_2 = com.google.android.gms.maps.MapView
