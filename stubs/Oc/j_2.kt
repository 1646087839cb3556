// Stands for Hilt's ServiceComponentManager entry point; the app's components implement it as a marker.
package Oc

interface j_2
