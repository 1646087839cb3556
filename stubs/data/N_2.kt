package data

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph

typealias N_2 = NavGraph

fun NavGraph.w(startDestId: Int) = setStartDestination(startDestId)

fun NavController.B(graph: NavGraph, startDestinationArgs: Bundle?) = setGraph(graph, startDestinationArgs)
