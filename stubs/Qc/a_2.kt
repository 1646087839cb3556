// Stands for Hilt's GeneratedComponent marker.
package Qc

interface a_2
