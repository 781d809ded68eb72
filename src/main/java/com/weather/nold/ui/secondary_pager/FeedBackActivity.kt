/*
 * Collects free-text feedback and sends it either through a mail app or through a loading dialog
 * whose dismiss action is a FinishActivityAction for this activity. The email checkbox starts from
 * the K_FEED_BACK_EMAIL preference, defaulting to checked, and is saved back on each valid submit.
 * Entering the screen, submitting, and each send path log an Analytics event. The soft keyboard is
 * shown shortly after start and hidden on submit and in onStop.
 */
package com.weather.nold.ui.secondary_pager

import analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import app.dialog.OtherBackgroundFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import utils.ViewUtils
import com.weather.nold.databinding.ActivityFeedbackBinding
import com.weather.nold.forecast.R
import com.weather.nold.util.KeyboardUtils
import dialogs.DialogShower
import app.util.KeyboardHelper
import ui.dialog.SendLoadingDialog
import app.pager.FeedBackBaseActivity
import com.weather.nold.ui.search.FinishActivityAction
import prefs.PreferenceStore
import settings.AppSettings

class FeedBackActivity : FeedBackBaseActivity() {

    private val binding by viewBinding(ActivityFeedbackBinding::bind)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("feedback_in")
        setSupportActionBar(binding.toolbar)
        supportFragmentManager.commit {
            add(R.id.frame_bg, OtherBackgroundFragment::class.java.newInstance())
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.checkEmail.isChecked = AppSettings.store.getBoolean("K_FEED_BACK_EMAIL", true)
        ViewUtils.onClick(binding.btnSubmit) {
            // The text is trimmed first, so input made only of spaces counts as empty and shows
            // the toast without logging a submit event.
            val inputFeedback = binding.editFeedback.text?.trim()?.toString()
            if (inputFeedback.isNullOrEmpty()) {
                Toast.makeText(this, R.string.feedback_content_empty, Toast.LENGTH_SHORT).show()
                return@onClick
            } else {
                Analytics.logEvent("feedback_submit")
            }
            val sendToMail = binding.checkEmail.isChecked
            // Saving the choice here means the next visit starts with the same option.
            PreferenceStore.putBoolean(AppSettings.store, "K_FEED_BACK_EMAIL", sendToMail)
            toggleKeyboard(false)
            if (sendToMail) {
                Analytics.logEvent("feedback_submit_to_email")
                // runCatching swallows any failure in this block, for example when no app can
                // handle the chooser; the tap then shows nothing.
                kotlin.runCatching {
                    val selectorIntent = Intent(Intent.ACTION_SENDTO)
                    selectorIntent.data = Uri.parse("mailto:")
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.putExtra(
                        Intent.EXTRA_EMAIL, arrayOf(
                            "feedback@mail.example"
                        )
                    )
                    // Falls back to "1.0" when the package info lookup throws or has no
                    // versionName.
                    val versionName: String = try {
                        val manager = packageManager
                        manager.getPackageInfo(packageName, 0).versionName ?: "1.0"
                    } catch (e: Exception) {
                        "1.0"
                    }
                    // Example: versionName 2.4 gives the subject NOLD-Weather-Feedback-v2.4.
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "NOLD-Weather-Feedback-v$versionName"
                    )
                    emailIntent.putExtra(Intent.EXTRA_TEXT, inputFeedback)
                    // The mailto: ACTION_SENDTO selector limits the matching apps to mail clients.
                    // The ACTION_SEND intent still carries the address, subject and body.
                    emailIntent.selector = selectorIntent
                    startActivity(
                        Intent.createChooser(
                            emailIntent,
                            getString(R.string.st_feedback_str)
                        )
                    )
                }
            } else {
                Analytics.logEvent("feedback_submit_to_direct")
                // The activity stays open here and is finished through the action set as the
                // dialog's onDismiss.
                DialogShower.showSingle(SendLoadingDialog::class.java, supportFragmentManager).onDismiss =
                    FinishActivityAction(this)
            }
        }
        // The keyboard is shown through a scheduled call rather than directly in onCreate. Because
        // toggleKeyboard swallows errors, a late run does not crash.
        Analytics.postDelayed({ toggleKeyboard(true) }, 100L)
        // Dark mode recolours the toolbar, checkbox, input text and card background, and gives the
        // hint a lighter dark-theme colour.
        if (darkMode) {
            val theme = ContextCompat.getColor(this, R.color.theme_content_dark)
            binding.toolbar.setTitleTextColor(theme)
            binding.toolbar.setNavigationIconTint(theme)
            binding.checkEmail.setTextColor(theme)
            binding.editCard.setBackgroundResource(R.drawable.holder_content_dark)
            binding.editFeedback.setHintTextColor(
                ContextCompat.getColor(this, R.color.theme_content_dark_light)
            )
            binding.editFeedback.setTextColor(theme)
        }
    }

    /**
     * Both branches run inside runCatching, so keyboard errors never reach the caller. Hiding also
     * clears focus from the input.
     */
    private fun toggleKeyboard(show: Boolean) {
        runCatching {
            if (show) {
                KeyboardHelper.showKeyboard(binding.editFeedback)
            } else {
                KeyboardUtils.hideSoftInput(binding.editFeedback)
                binding.editFeedback.clearFocus()
            }
        }
    }

    override fun onStop() {
        // The keyboard is hidden before super.onStop, so it does not stay up after the screen is
        // no longer visible.
        toggleKeyboard(false)
        super.onStop()
    }

    companion object
}
