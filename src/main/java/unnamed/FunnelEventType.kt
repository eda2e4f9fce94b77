package unnamed

/** What the visitor sheet hands back when its web-view subscription step opens: the autologin token (EditSubscription's AutologinRoute takes it). */
typealias FunnelEventType = String
