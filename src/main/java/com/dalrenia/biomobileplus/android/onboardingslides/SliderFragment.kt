package com.dalrenia.biomobileplus.android.onboardingslides

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController

import androidx.fragment.app.Fragment

import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.databinding.FragmentSliderBinding
import com.dalrenia.biomobileplus.android.onboardingslides.models.SlideData
import com.dalrenia.biomobileplus.android.utils.CustomVideoView

import timber.log.Timber

/**
 * Hosts one onboarding slide, either an image or a video, and pairs video play and pause with
 * audio focus.
 */
class SliderFragment : Fragment(R.layout.fragment_slider), CustomVideoView.PlayPauseListener,
    MediaPlayer.OnCompletionListener {

    private val binding by viewBinding(FragmentSliderBinding::bind)

    private lateinit var mediaController: MediaController
    /**
     * Starts at 1 so the first resume seeks to the first frame instead of leaving the video view
     * blank.
     */
    private var currentVideoProgress = 1

    /**
     * Built once in onCreate, so a request is ready before any playback starts.
     */
    private var focusRequest: AudioFocusRequest? = null
    private var audioManager: AudioManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, which comes after the fragment is attached, so activity is available
        // here.
        setUpAudioFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        bindData()
    }

    private fun initUI() {
        binding.ivPlayVideo.setOnClickListener {
            hideController()
            binding.videoView.start()
        }

        binding.videoView.setPlayPauseListener(this)
    }

    private fun bindData() {
        // Uses the same key the adapter writes, so renaming it on one side alone leaves every
        // slide empty.
        val slideData = arguments?.get("key_slide_data") as SlideData?
        slideData?.let {
            // Set data
            binding.tvTitle.text = it.title
            binding.tvDescription.text = it.description

            // Manage views (type 1 is an image, type 2 is a video)
            when (it.type) {
                1 -> {
                    binding.ivImage.visibility = View.VISIBLE
                    binding.videoView.visibility = View.GONE
                    binding.ivPlayVideo.visibility = View.GONE

                    // Looks up the drawable by its name at runtime; when nothing matches, the
                    // returned id is 0.
                    val imageResId = resources.getIdentifier(
                        it.image,
                        "drawable",
                        requireContext().packageName
                    )
                    binding.ivImage.setImageResource(imageResId)
                }
                2 -> {
                    binding.ivImage.visibility = View.GONE
                    binding.videoView.visibility = View.VISIBLE
                    binding.ivPlayVideo.visibility = View.VISIBLE

                    // A video slide with no video name keeps the play button visible, but nothing
                    // has been prepared to play.
                    it.video?.let { video ->
                        prepareVideoViewWithMediaController(video)
                    }
                }
                else -> {
                    Timber.e("Asset type not supported")
                }
            }
        }
    }

    private fun prepareVideoViewWithMediaController(videoName: String) {
        // What we will need in order to prepare video view is (at least): a media controller, video Uri,
        // listener for when video stops playing (OnCompletionListener) and moving the video position to the first frame
        // (by seeking to position 1)

        // Get the media controller
        mediaController = MediaController(context)

        // Set the media controller on the video view
        binding.videoView.setMediaController(mediaController)

        // Get the video URI
        val videoResId = resources.getIdentifier(
            videoName,
            "raw",
            requireContext().packageName
        )
        val videoUri = "android.resource://" + requireActivity().packageName + "/" + videoResId

        // Set video URI
        binding.videoView.setVideoURI(Uri.parse(videoUri))

        // Anchor the media controller to the video view
        mediaController.setAnchorView(binding.videoView)

        // Hide the controller
        mediaController.hide()

        // Handle the event that comes when the video stops playing. This resets the state of the play (ic_play) button
        binding.videoView.setOnCompletionListener(this)

        // Show the first picture
        binding.videoView.seekTo(1)
    }

    override fun onResume() {
        super.onResume()

        // Whenever we resume, restore the position of the video
        binding.videoView.seekTo(currentVideoProgress)
    }

    override fun onPause() {
        super.onPause()

        // As soon as we pause, store current position and stop the video
        currentVideoProgress = binding.videoView.currentPosition
        binding.videoView.stopPlayback()
    }

    private fun setUpAudioFocus() {
        // Uses a plain cast, so if activity is null this throws instead of leaving audioManager
        // null.
        audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(AudioAttributes.Builder().run {
                setUsage(AudioAttributes.USAGE_MEDIA)
                setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                build()
            })
            .build()
    }

    fun hideController() {
        // Image slides never create a controller, so the tap handler has to check it exists before
        // hiding it.
        if (::mediaController.isInitialized) {
            mediaController.hide()
        }
    }

    // Called when the video view starts playing.
    override fun onVideoPlay() {
        // When the video starts playing, hide the play button
        binding.ivPlayVideo.visibility = View.GONE

        // Hide the controller
        mediaController.hide()

        // Request the audio focus for our app
        focusRequest?.let { audioManager?.requestAudioFocus(it) }
    }

    override fun onVideoPause() {
        // Show the play button again
        binding.ivPlayVideo.visibility = View.VISIBLE

        // Let something else use the audio system
        binding.videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
    }

    // This event triggers when the video has finished playing
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        // Show the play button again
        binding.ivPlayVideo.visibility = View.VISIBLE

        // Position the video at the beginning (the 1st millisecond) of the video
        binding.videoView.seekTo(1)
    }
}
