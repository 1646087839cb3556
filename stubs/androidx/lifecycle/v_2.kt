package androidx.lifecycle

typealias v_2 = androidx.lifecycle.HasDefaultViewModelProviderFactory
