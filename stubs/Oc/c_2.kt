// Stands for Hilt's ActivityRetainedComponentManager entry point; the app's components implement it as a marker.
package Oc

interface c_2
