package net.velmezo.shoof

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import net.velmezo.shoof.databinding.ActivityMainBinding
import net.velmezo.shoof.extensions.edgeLayout
import unnamed.ActionDispatcher
import unnamed.AnimationCallbacks

/**
 * The launcher: plays the intro animation, then shows the navigation host with the bottom tabs.
 */
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    companion object {
        @JvmField
        var stateCode = 0

        @JvmField
        var introState = 0
    }

    lateinit var binding: ActivityMainBinding

    /** True while the intro has not started, so the splash stays up. */
    @JvmField
    var keepSplash = true

    /** Set by the first back press on the home tab; a second press within 2 s exits. */
    @JvmField
    var exitPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeLayout()
        initView(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        binding.bottomNav.setupWithNavController(navHost.navController)
        val backHandler = ActionDispatcher(this, 26)
        onBackPressedDispatcher.addCallback(this) { backHandler.invoke(this) }
        if (savedInstanceState != null) {
            finishIntro(false)
            return
        }
        binding.lottieView.addAnimatorListener(AnimationCallbacks(this, 1))
        binding.lottieView.playAnimation()
    }

    /** Hides the intro and shows the main screen, faded in when [animate] is set. */
    fun finishIntro(animate: Boolean) {
        keepSplash = false
        introState = 1
        binding.lottieView.visibility = View.GONE
        binding.mainContainer.visibility = View.VISIBLE
        if (animate) {
            binding.mainContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in))
        }
    }

    /** The devices sheet closed after this device lost its session: back to the home tab. */
    fun onDevicesSheetClosed() {
        binding.bottomNav.selectedItemId = R.id.navigation_home
    }

    /** The session ended while a screen of this activity was open: start again from home. */
    fun handleSessionEnded() {
        startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
