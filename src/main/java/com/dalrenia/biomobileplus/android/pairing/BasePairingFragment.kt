/*
 * Base class for the pairing screens. It takes the host activity as a pairing listener when the
 * activity implements IPairingListener, and it shares one PairingViewModel across all pairing
 * screens of that activity. It also routes the options menu. Subclasses supply the menu resource.
 * The contact-support item opens a support dialog, and any other item goes to onOptionMenuClicked.
 * The dialog reports back through onDialogAction, which builds the subject from
 * analyticsScreenName and passes encounteredError on, so subclasses should set both before the
 * menu is used.
 */
package com.dalrenia.biomobileplus.android.pairing

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.fragment.app.activityViewModels
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.BioDialogAction
import com.dalrenia.biomobileplus.android.utils.BioDialogFragment

abstract class BasePairingFragment(@LayoutRes private val layoutRes: Int,
                              mBioAnalytics: BioAnalytics,
                              dispatchers: DispatcherProvider,
                              private val viewModelFactory: ViewModelProviderFactory):
    BaseFragment(layoutRes, mBioAnalytics, dispatchers, viewModelFactory),
    BioDialogFragment.DialogListener {

    /**
     * Stays null when the host activity does not implement IPairingListener, so callers reach it
     * only through safe calls.
     */
    internal var mPairingListener: IPairingListener? = null

    /**
     * Scoped to the activity, so each pairing fragment in it gets the same instance and its state
     * carries over between screens.
     */
    protected val mViewModel: PairingViewModel by activityViewModels {viewModelFactory}


    //Error that we catch here
    protected var encounteredError: String = ""

    /**
     * Stays empty until a subclass sets it, and the support dialog title and subject are built
     * from it.
     */
    protected var analyticsScreenName: String = ""
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IPairingListener) {
            mPairingListener = context
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(getOptionMenu(), menu)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_create_support_ticket) {
            showContactSupportDialog(this, analyticsScreenName + " - " + getString(R.string.contact_support_title))
        } else {
            //Do not consume the event here, but instead pass it onForward
            onOptionMenuClicked(item)
        }
        // The superclass result is returned even for the support item, so the event is not marked
        // as consumed here.
        return super.onOptionsItemSelected(item)
    }


    @MenuRes
    abstract fun getOptionMenu(): Int

    open fun onOptionMenuClicked(item: MenuItem) {
        //Do nothing by default
    }

    /**
     * Called back by the dialog that showContactSupportDialog opened with this fragment as its
     * listener.
     */
    override fun onDialogAction(bioDialogAction: BioDialogAction, actionName: String) {
        val subject = getString(R.string.contact_support_subject, analyticsScreenName)
        handleContactSupportDialogEvents(bioDialogAction, actionName, encounteredError, subject)
    }

}
