/*
 * Sends each animator frame to one of two screens, chosen by kind: kind 0 treats target as
 * MainActivity and feeds the Float value, truncated to Long, into connectProgress. Any other kind
 * sets the header fade view's alpha. The target and the animated value must match these casts, or
 * the cast throws.
 */
package app.ui

import android.animation.ValueAnimator

import app.view.MainHeaderView
import com.welnenor.reliableway.lkk.activity.MainActivity

// kind 0: ana ekrandaki ilerlemeyi, diğerleri: görünümün saydamlığını günceller
class AnimatedValueListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> (target as MainActivity)
                .binding.connectProgress.setProgress((animation.animatedValue as Float).toLong())
            else -> (target as MainHeaderView)
                .fadeView.alpha = animation.animatedValue as Float
        }
    }
}
