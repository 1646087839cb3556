// Stands for a generated entry point of the singleton component; the app's components implement it as a marker.
package R7

interface u_2
