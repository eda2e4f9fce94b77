package unnamed

/** The young adult info screen's state: the screen keeps none, its buttons only send effects. */
class YoungAdultInfoState
