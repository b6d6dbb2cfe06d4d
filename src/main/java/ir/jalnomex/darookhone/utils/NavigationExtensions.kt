package ir.jalnomex.darookhone.utils

import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each bottom-navigation tab its own NavHostFragment (one per graph, the item ids being the
 * graph ids) in the container. Only the selected tab's host is attached; the others are detached,
 * so each keeps its own back stack. The container view always answers with the shown tab's
 * NavController, so that findNavController(containerId) acts on that tab.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val hosts = navGraphIds.mapIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
    }
    hosts.forEach { it.navController.handleDeepLink(intent) }

    fun select(itemId: Int) {
        val transaction = fragmentManager.beginTransaction()
        hosts.forEach {
            if (it.navController.graph.id == itemId) transaction.attach(it) else transaction.detach(it)
        }
        transaction.commitNow()
        val selected = hosts.first { it.navController.graph.id == itemId }.navController
        Navigation.setViewNavController(rootView.findViewById<View>(containerId), selected)
        selectedNavController.value = selected
    }

    val graphIds = hosts.map { it.navController.graph.id }
    select(if (selectedItemId in graphIds) selectedItemId else graphIds[0])
    setOnNavigationItemSelectedListener { item ->
        select(item.itemId)
        true
    }
    return selectedNavController
}
