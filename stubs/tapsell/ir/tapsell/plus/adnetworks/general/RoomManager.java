/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.adnetworks.general;

/** The host's record of the zones that wait for an ad. */
public class RoomManager {
}
