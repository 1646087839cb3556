// Stands for Firebase Dynamic Links' ShortDynamicLink (not served): a shortened link.
package Mb

interface d_2
