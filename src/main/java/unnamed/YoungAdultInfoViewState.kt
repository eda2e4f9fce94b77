package unnamed

/** The young adult info page's state: it holds none; the buttons only send effects. */
class YoungAdultInfoViewState
