package app.event

/**
 * What a view model asks its screen to do: show a message, a dialog, open the scanner, leave, ...
 * Posted through an [EventLiveData], so each one is handled once.
 */
sealed class UiEvent {

    /**
     * A message to show: a text ([message], e.g. from the server) or a string resource ([messageRes]);
     * [isSuccess] tells a good outcome from an error.
     */
    class ShowMessage(
        @JvmField val message: String? = null,
        @JvmField val messageRes: Int? = null,
        @JvmField val isSuccess: Boolean = false,
        @JvmField val needExit: Boolean = false
    ) : UiEvent() {
        /** The Java callers' form: the four values and the mask of those left at their defaults (bit 0 = message ...). */
        constructor(message: String?, messageRes: Int?, isSuccess: Boolean, needExit: Boolean, mask: Int) : this(
            if (mask and 1 != 0) null else message,
            if (mask and 2 != 0) null else messageRes,
            if (mask and 4 != 0) false else isSuccess,
            if (mask and 8 != 0) false else needExit
        )
    }

    /** A text to show in the screen's dialog (the parking location on the parking screens). */
    class ShowText(val text: String) : UiEvent()

    /** A message to show in the screen's dialog (the parking location on the receiving/parking screen). */
    class ShowDialog(val message: String) : UiEvent()

    /** The printer can't be reached (the screens offer to leave). */
    class NavigateCommand : UiEvent()

    /** The last ticket was not printed yet (the screens ask whether to go on with the new VIN). */
    class ShowScannerCommand : UiEvent()

    /** The lanes were sent: clear the trailer. */
    class ClearTrailerCommand : UiEvent()

    class RefreshDamages : UiEvent()

    class OpenDamageDetail : UiEvent()

    class ClearMessages : UiEvent()

    class CloseCommand : UiEvent()

    /** Buy-off of a vehicle with a hold: ask before releasing the hold. */
    class BuyOffCommand : UiEvent()

    /** The operation-site URL was saved. */
    class OsSaved : UiEvent()

    /** The signed-in user's data was cleared. */
    class ClearedEvent : UiEvent()
}
