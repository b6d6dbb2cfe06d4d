package ir.jalnomex.darookhone.base

import androidx.fragment.app.Fragment

/**
 * The base of the favourites screens.
 */
open class BaseFragment : Fragment()
