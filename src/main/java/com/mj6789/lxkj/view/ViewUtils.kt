package com.mj6789.lxkj.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.mj6789.lxkj.R

private fun View.getLocationOnScreen(): IntArray {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location
}

/**
 * 初始化购物车抛物线轨迹球
 */
fun Activity.initCartTrackBallView(): View {
    val view = View(this)
    view.setBackgroundResource(R.drawable.shape_oval_colorprimary)
    // This cast assumes the window's decor view is a FrameLayout. The ball is added on top of all
    // content.
    val activityRoot = window.decorView as FrameLayout
    activityRoot.addView(
        view,
        FrameLayout.LayoutParams(
            view.resources.getDimensionPixelSize(R.dimen.dp_10),
            view.resources.getDimensionPixelSize(R.dimen.dp_10)
        )
    )
    return view
}

/**
 * 开始抛向购物车抛物线轨迹动画
 * @param fireView 抛出物体的View
 * @param targetView 需要变换的View
 * @param ball 抛出View
 * @param animateFinishedEvent 动画结束后执行的事件
 */
fun Activity.startGoodsCartTrackBallAnimation(
    fireView: View,
    targetView: View,
    ball: View?,
    animateFinishedEvent: (() -> Unit)? = null
) {
    val startLocation = fireView.getLocationOnScreen()
    startLocation[0] += fireView.width / 2 // 小球显示在View中间

    // 购物车小球结束位置
    val endLocation = targetView.getLocationOnScreen()
    endLocation[0] += targetView.width / 2 // 小球结束显示在View中间

    // 运行轨迹动画的时长
    val drivingTime = 1000L

    // The vertical position is animated from the fired view's top edge down to the target's top
    // edge with acceleration, while the horizontal position moves linearly in time from the fired
    // view's centre to the target's centre, giving a parabolic path.
    val valueAnimator = ValueAnimator.ofFloat(startLocation[1].toFloat(), endLocation[1].toFloat())

    valueAnimator.duration = drivingTime
    valueAnimator.interpolator = AccelerateInterpolator()
    valueAnimator.addUpdateListener { animation ->
        val y = animation.animatedValue.toString().toFloat()
        val t = (animation.currentPlayTime.toFloat() / drivingTime).coerceIn(0F, 1F)
        val x = startLocation[0] + (endLocation[0] - startLocation[0]) * t
        ball?.run {
            val layoutParams = layoutParams as FrameLayout.LayoutParams
            // Subtracting half the ball's width centres the ball on the current path point. Margins
            // are relative to the decor view, so this assumes the decor view starts at screen origin.
            layoutParams.leftMargin = x.toInt() - width / 2
            layoutParams.topMargin = y.toInt()
            this.layoutParams = layoutParams
            val fraction = animation.animatedFraction
            // Alpha fades with progress but is clamped at 0.1, so the ball never fully disappears
            // before removal. For example, at fraction 0.95 alpha is 0.1 rather than 0.05.
            this.alpha = if (1F - fraction <= 0.1F) 0.1F else 1F - fraction
        }
    }
    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) = Unit

        override fun onAnimationEnd(animator: Animator) {
            val bounceAnimator = AnimatorSet()
            bounceAnimator.duration = drivingTime
            bounceAnimator.interpolator = DecelerateInterpolator()
            // Both axes use the same keyframes, so the target pulses evenly: grow, shrink,
            // overshoot slightly, then settle at 1.0.
            bounceAnimator.playTogether(
                ObjectAnimator.ofFloat(
                    targetView,
                    "scaleX",
                    1.1F,
                    1.0F,
                    0.9F,
                    1.0F,
                    1.05F,
                    1.0F
                ),
                ObjectAnimator.ofFloat(targetView, "scaleY", 1.1F, 1.0F, 0.9F, 1.0F, 1.05F, 1.0F)
            )
            bounceAnimator.start()
            // The ball is removed from the decor view after each run, so a new ball must be
            // created with initCartTrackBallView for the next throw.
            ball?.run {
                val activityRoot = window.decorView as FrameLayout
                activityRoot.removeView(this)
            }
            animateFinishedEvent?.invoke()
        }

        override fun onAnimationCancel(animator: Animator) = Unit
        override fun onAnimationStart(animator: Animator) = Unit
    })
    valueAnimator.start()
}

fun Activity.startGoodsCartTrackBallAnimation(
    fireView: View,
    targetView: View,
    ball: View?
) = startGoodsCartTrackBallAnimation(fireView, targetView, ball, null)
