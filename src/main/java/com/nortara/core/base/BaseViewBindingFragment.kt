/*
 * Fragment base that inflates its subclass's ViewBinding in onCreateView and returns the binding's
 * root as the view. hasBinding reports whether binding has been assigned, because reading it
 * before then throws.
 */
package com.nortara.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<T : ViewBinding> : BaseFragment() {
    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = this.createBinding(inflater)
        return binding.root
    }

    abstract fun createBinding(inflater: LayoutInflater): T

    val hasBinding: Boolean
        get() = this::binding.isInitialized

}
