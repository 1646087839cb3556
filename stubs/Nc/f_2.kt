// Stands for Hilt's view-model factories entry point; the app's components implement it as a marker.
package Nc

interface f_2
