// Stands for Firebase Dynamic Links' ShortDynamicLink (Firebase is not served): a shortened link.
package Mb

interface d_2
