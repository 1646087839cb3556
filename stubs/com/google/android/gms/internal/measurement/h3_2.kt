// Shrunk name of protobuf's MessageLite as shaded into Google Analytics' measurement code (the
// served protobuf-javalite keeps the members used with it package-private, so this stands for it).
package com.google.android.gms.internal.measurement

interface h3_2
