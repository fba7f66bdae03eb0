/*
 * Shows the pairing flow's five-step progress header and colours each step's number and title by
 * whether the flow has reached that step. setHeader takes the current PairingScreenStep and gives
 * each step up to it that step's own colour, while later steps get one shared inactive colour. All
 * colours are read once at construction and the layout is inflated into this view. setHeader can
 * therefore be called again at any time to move the header forward or back.
 */
package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.databinding.PairingHeaderBinding
import com.dalrenia.biomobileplus.android.enums.PairingScreenStep

/**
 * JvmOverloads lets the view be built by XML inflation (context plus attributes) as well as from
 * code.
 */
class PairingHeader @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

  private val colorTurnOn = context.getColor(R.color.pairing_header_turn_on)
  private val colorPair = context.getColor(R.color.pairing_header_pair)
  private val colorActivate = context.getColor(R.color.pairing_header_activate)
  private val colorUpdate = context.getColor(R.color.pairing_header_update)
  private val colorFinish = context.getColor(R.color.pairing_header_finish)
  /**
   * One inactive colour is shared by every step that has not been reached yet.
   */
  private val colorInActive = context.getColor(R.color.color_card_border_pairing_flow)
  /**
   * Because attachToParent is true, the inflated labels become children of this layout, and
   * binding holds each numbered label and title.
   */
  private var binding = PairingHeaderBinding.inflate(LayoutInflater.from(context), this,
    true)

  init {
    setBackgroundColor(context.getColor(R.color.color_white))
  }

  /**
   * Each branch sets all five steps, so no colour from an earlier call is left behind. For
   * example, PAIR colours steps one and two and greys steps three to five. Any value not listed
   * falls to else and colours all five.
   */
  fun setHeader(screen: PairingScreenStep) {
    when (screen) {
      PairingScreenStep.TURN_ON -> {
        enableTurnOn()
        clearPair()
        clearActivate()
        clearUpdate()
        clearFinish()
      }
      PairingScreenStep.PAIR -> {
        enableTurnOn()
        enablePair()
        clearActivate()
        clearUpdate()
        clearFinish()
      }
      PairingScreenStep.ACTIVATE -> {
        enableTurnOn()
        enablePair()
        enableActivate()
        clearUpdate()
        clearFinish()
      }
      PairingScreenStep.UPDATE -> {
        enableTurnOn()
        enablePair()
        enableActivate()
        enableUpdate()
        clearFinish()
      }

      else -> {
        enableTurnOn()
        enablePair()
        enableUpdate()
        enableActivate()
        enableFinish()
      }
    }
  }

  /**
   * Every branch enables step one, so it has no matching clear method.
   */
  private fun enableTurnOn() {
    binding.headerNumberOne.setTextColor(colorTurnOn)
    binding.headerTitleTurnOn.setTextColor(colorTurnOn)
  }

  private fun enablePair() {
    binding.headerNumberTwo.setTextColor(colorPair)
    binding.headerTitlePair.setTextColor(colorPair)
  }

  private fun enableUpdate() {
    binding.headerNumberFour.setTextColor(colorUpdate)
    binding.headerTitleUpdate.setTextColor(colorUpdate)
  }

  private fun enableActivate() {
    binding.headerNumberThree.setTextColor(colorActivate)
    binding.headerTitleActivate.setTextColor(colorActivate)
  }

  private fun enableFinish() {
    binding.headerNumberFive.setTextColor(colorFinish)
    binding.headerTitleFinish.setTextColor(colorFinish)
  }

  private fun clearPair() {
    binding.headerNumberTwo.setTextColor(colorInActive)
    binding.headerTitlePair.setTextColor(colorInActive)
  }

  private fun clearUpdate() {
    binding.headerNumberFour.setTextColor(colorInActive)
    binding.headerTitleUpdate.setTextColor(colorInActive)
  }

    private fun clearActivate() {
        binding.headerNumberThree.setTextColor(colorInActive)
        binding.headerTitleActivate.setTextColor(colorInActive)
    }

  private fun clearFinish() {
    binding.headerNumberFive.setTextColor(colorInActive)
    binding.headerTitleFinish.setTextColor(colorInActive)
  }

}
