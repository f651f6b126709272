/*
 * Dialog base class that shows the given layout on a transparent window and leaves view setup to
 * initView.
 */
package com.mj6789.kotlin.core.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import com.mj6789.lxkj.R

open class BaseDialog(context: Context, private val layoutId: Int) : Dialog(context, R.style.BaseDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Clears the window background before the content is set, so only the layout's own drawing
        // shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // Runs after setContentView, so subclasses can find the views of layoutId here.
        initView(context)
    }

    protected open fun initView(context: Context) {

    }

}
