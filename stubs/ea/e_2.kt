package ea

typealias e_2 = com.google.android.gms.maps.model.MapStyleOptions
