// Stands for a generated entry point of the singleton component; the app's components implement it as a marker.
package Lc

interface a_2
