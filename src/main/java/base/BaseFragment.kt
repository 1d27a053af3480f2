package base

import androidx.fragment.app.Fragment

/** Fragment base of the pay screens (app.pay.ui): a plain Fragment; each screen inflates and sets up its own view. */
abstract class BaseFragment : Fragment()
