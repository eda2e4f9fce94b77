// Stand-in for the Blueshift SDK (not served by any registry reached here): the listener a caller hands
// to BlueshiftLinksHandler. The stand-in resolves no Blueshift links, so it calls nothing on it.
package com.blueshift;

public interface BlueshiftLinksListener {
}
