package com.zaltefen.colorblindtest.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.zaltefen.colorblindtest.databinding.TooltipPageBinding
import com.zaltefen.colorblindtest.other.MainActivityHelper
import com.zaltefen.colorblindtest.other.Transitions
import com.zaltefen.percentageview.fast.ImageView
import com.zaltefen.percentageview.fast.ScrollView
import com.zaltefen.percentageview.fast.TextView
import com.zaltefen.staticmethods.StaticMethods

class TooltipPage : Fragment {

    private var _binding: TooltipPageBinding? = null

    // This property is only valid between onCreateView and onDestroyView
    val binding get() = _binding!!

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /* Override onCreateView, to add the tooltip page layout and initialize it  */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        _binding = TooltipPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /* Override onDestroyView and delete page reference */
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until onCreateView runs again.
        _binding = null
    }

    /* Override onViewCreated and update the theme color */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateThemeColor()
    }

    /* Update theme color according to the current theme mode */
    fun updateThemeColor() {
        // requireContext throws if the fragment is not attached.
        MainActivityHelper.updateTheme(requireContext(), binding)
    }

    companion object {

        /**
         * This flag is shared by every TooltipPage and every attached TextView, so only one
         * tooltip is tracked at a time.
         */
        var wasTooltipShown = false

        /**
         * Attach listeners to all the TextView elements that have a hint resource set,
         * going through all the nested children of the given views
         */
        fun attachTooltipTextViewListener(
            unvisited: MutableList<View>,
            tooltipPageBinding: TooltipPageBinding,
            scrollView: ScrollView? = null
        ) {

            while (unvisited.isNotEmpty()) {

                // Taking from the front and appending children at the end makes this a
                // breadth-first walk. It empties the list the caller passed in.
                val view = unvisited.removeAt(0)

                if (view is TextView && view.hintResId != -1) {

                    view.setOnLongClickListener {
                        onTooltipTextOnLongClickListener(it as android.widget.TextView, tooltipPageBinding, scrollView)
                        // Returning true consumes the long click, so no regular click follows on
                        // release.
                        true
                    }

                    // Returning false leaves the touch unconsumed, so long-click detection still
                    // runs; returning true here would stop the long-click listener from ever
                    // firing.
                    view.setOnTouchListener { _, event ->
                        onTooltipTextOnTouchListener(event, tooltipPageBinding, scrollView)
                        false
                    }
                }

                if (view is ViewGroup) {

                    val childCount = view.childCount

                    // iterate over every child if the view is instance of ViewGroup
                    if (childCount > 0) {
                        for (i in 0 until childCount) {
                            unvisited.add(view.getChildAt(i))
                        }
                    }
                }
            }
        }

        /**
         * OnLongClickListener attached to the TextView,
         * to show the tooltip at certain position
         * @param textView: TextView, which was long clicked by the user
         * @param tooltipPageBinding: TooltipPage binding which contains all the tooltip info
         * @param scrollView: ScrollView that is used to disable scrolling in the view
         */
        fun onTooltipTextOnLongClickListener(
            textView: android.widget.TextView,
            tooltipPageBinding: TooltipPageBinding,
            scrollView: ScrollView? = null
        ) {

            // get tooltip box and its elements
            val root = tooltipPageBinding.root
            val tooltipBox = tooltipPageBinding.tooltipBox
            val tooltipTitle = tooltipPageBinding.tooltipTitle
            val tooltipMsg = tooltipPageBinding.tooltipMsg
            val tooltipIcon = tooltipPageBinding.tooltipIcon

            // mark the tooltip as shown
            wasTooltipShown = true

            // measure tooltip text to get its width and height,
            // when this is known change position of the tooltip box to be on the bottom or top of the view
            with(StaticMethods) {
                // Positioning waits for measurement so that tooltipBox.height reflects the message
                // text set below, not the previous one.
                tooltipMsg.afterMeasured {
                    changeTooltipBoxLocation(textView, tooltipBox, root, tooltipIcon, scrollView)
                }
            }

            // set the tooltip title and message
            tooltipTitle.text = textView.text
            // The hint text becomes the tooltip message, and the visible text becomes the title.
            tooltipMsg.text = textView.hint

            // show the tooltip icon
            tooltipIcon.visibility = View.VISIBLE

            // finally show the animation of the tooltip view
            Transitions.animationFadeIn(tooltipBox, null, 200)
        }

        /**
         * Change location of the tooltip box, according to the view
         * @param view: TextView, which was long clicked by the user
         * @param tooltipBox: ConstraintLayout, that is used as parent
         * @param layout: root ConstraintLayout, that is main parent from the TooltipPage
         * @param tooltipIcon: ImageView, that points to the long clicked TextView
         * @param scrollView: ScrollView that is used to disable scrolling in the view
         */
        private fun changeTooltipBoxLocation(
            view: android.widget.TextView,
            tooltipBox: com.zaltefen.percentageview.fast.ConstraintLayout,
            layout: ConstraintLayout,
            tooltipIcon: ImageView,
            scrollView: ScrollView?
        ) {
            // get on screen coordinates of the text
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            val viewX = location[0]
            val viewY = location[1]

            // calculate the y coordinate of the box
            val gap = 13
            // Example: viewY 500, view height 40, gap 13 gives boxY 553. With a box height of 300
            // and a layout height of 800, 853 >= 800, so the box moves above the view to 500 - 300
            // = 200.
            var boxY = viewY + view.height + gap
            val isScrollRequired =
                (boxY + tooltipBox.height) >= (layout.height)
            if (isScrollRequired) {
                boxY = viewY - tooltipBox.height
            }

            // place tooltip right by the view on the x coordinate
            tooltipBox.x = 1f + viewX
            tooltipBox.y = boxY.toFloat()

            // place the icon on the left side of the view, and align it by its center with the tooltip center
            tooltipIcon.x = -(tooltipIcon.width + 10) + viewX.toFloat()
            // This centres the icon vertically on the view using integer division. For example, a
            // view height of 40 and an icon height of 24 give an offset of 8.
            tooltipIcon.y = viewY.toFloat() + (view.height - tooltipIcon.height) / 2

            // Scrolling stays off while the tooltip is visible so the view cannot move away from
            // the computed coordinates. ACTION_UP turns it back on.
            scrollView?.setEnableScrolling(false)
        }

        /** OnTouchListener attached to the TextView, to hide the tooltip when the long click is released */
        fun onTooltipTextOnTouchListener(
            event: MotionEvent,
            tooltipPageBinding: TooltipPageBinding,
            scrollView: ScrollView? = null
        ) {

            val tooltipBox = tooltipPageBinding.tooltipBox
            val tooltipIcon = tooltipPageBinding.tooltipIcon

            // The flag limits this to releases that ended a shown tooltip, so ordinary taps
            // neither fade the box nor re-enable scrolling.
            if (wasTooltipShown && (event.actionMasked == MotionEvent.ACTION_UP)) {

                // get the tooltip icon and hide it
                tooltipIcon.visibility = View.GONE

                // finally hide the tooltip view with the fade out animation
                Transitions.animationFadeOut(tooltipBox, null, 200)

                scrollView?.setEnableScrolling(true)
                wasTooltipShown = false
            }
        }
    }
}
