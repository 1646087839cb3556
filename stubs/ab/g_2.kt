package ab

typealias g_2 = com.google.android.material.tabs.TabLayout.Tab
