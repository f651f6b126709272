/*
 * FrameLayout that shows the loading, error, empty or content view according to a LoaderState. On
 * each layout it finds the first three by the ids lc_loading, lc_failed and lc_empty and takes the
 * last child as content. The initial state comes from XML, or Loading by default and Succeed in
 * the layout editor, and the first onLayout applies it. A state set before that finds no views
 * yet, so only loadState changes and the first layout applies it; after that, setting loaderState
 * switches visibilities directly.
 */
package com.mj6789.kotlin.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.mj6789.kotlin.utils.app.HiLogger
import com.mj6789.lxkj.R

import java.util.concurrent.atomic.AtomicBoolean

@Suppress("MemberVisibilityCanBePrivate")
class LoaderContainerView : FrameLayout {

    /**
     * Set once the first onLayout has applied the stored state; until then the setter's duplicate
     * check is off, so that first apply always runs.
     */
    private val isLayoutTag = AtomicBoolean(false)

    private var loadState: LoaderState = LoaderState.Succeed

    var loadingView: View? = null
        private set

    var errorView: View? = null
        private set

    var emptyView: View? = null
        private set

    var contentView: View? = null
        private set

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
        loadState = if (isInEditMode) LoaderState.Succeed else LoaderState.Loading
        context?.obtainStyledAttributes(attrs, R.styleable.LoaderContainerView)?.let {
            // Reads the first attribute of the LoaderContainerView styleable as a LoaderState
            // value, and any number parse doesn't know becomes None.
            loadState = LoaderState.parse(it.getInt(0, loadState.value))
            it.recycle()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        //获取控件
        try {
            // Looked up again on every layout pass; an id that isn't present gives null, and that
            // view is then skipped by every state change.
            errorView = findViewById(R.id.lc_failed)
            loadingView = findViewById(R.id.lc_loading)
            emptyView = findViewById(R.id.lc_empty)
        } catch (e: Exception) {
            HiLogger.instance().printStackTrace(e)
        } finally {
            // The last child counts as content, so the indicator views must come before it; with
            // no children, getChildAt(-1) gives null.
            contentView = getChildAt(childCount - 1)

            //容错
            if (isInEditMode) {
                loadingView?.visibility = View.GONE
                emptyView?.visibility = View.GONE
                errorView?.visibility = View.GONE
                contentView?.visibility = View.VISIBLE
            }

            // Only the first layout applies the stored state, and later layouts keep the
            // visibilities the setter last chose.
            if (!isLayoutTag.get()) {
                loaderState = loadState

                isLayoutTag.set(true)
            }
        }
    }

    /**
     * Loader状态设置
     * */
    var loaderState: LoaderState
        get() = loadState
        set(value) {
            //防止重复赋值
            if (isLayoutTag.get() && value == loadState) {
                // After the first layout, setting the current state again does nothing, for
                // example Loading while already Loading.
                return
            }

            when (value) {
                LoaderState.Empty -> {
                    emptyView?.visibility = View.VISIBLE
                    loadingView?.visibility = View.GONE
                    errorView?.visibility = View.GONE
                    contentView?.visibility = View.GONE
                }
                LoaderState.Failed -> {
                    errorView?.visibility = View.VISIBLE
                    loadingView?.visibility = View.GONE
                    emptyView?.visibility = View.GONE
                    contentView?.visibility = View.GONE
                }
                LoaderState.Loading -> {
                    loadingView?.visibility = View.VISIBLE
                    errorView?.visibility = View.GONE
                    emptyView?.visibility = View.GONE
                    contentView?.visibility = View.GONE
                }
                LoaderState.Succeed -> {
                    contentView?.visibility = View.VISIBLE
                    errorView?.visibility = View.GONE
                    emptyView?.visibility = View.GONE
                    loadingView?.visibility = View.GONE
                }
                LoaderState.None -> {
                    // None hides every view, the content included.
                    contentView?.visibility = View.GONE
                    errorView?.visibility = View.GONE
                    emptyView?.visibility = View.GONE
                    loadingView?.visibility = View.GONE
                }
            }
            // Stored even when the views are still null, so a state set early is applied by the
            // first layout.
            loadState = value
        }

}
