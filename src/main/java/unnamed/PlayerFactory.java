/*
 * Extends OutputProvider with one method that builds a StreamHandle from a method, event, call
 * settings and tracers.
 */
package unnamed;

public interface PlayerFactory extends OutputProvider {

   StreamHandle createPlayer(MethodSpec route, MessageEvent profile, CallSettings handler, StreamTracer[] tracers);
}
