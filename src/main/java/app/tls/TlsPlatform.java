/*
 * Joins TlsCapabilities and TlsConfig into one type with no members of its own.
 */
package app.tls;

import config.TlsConfig;

public interface TlsPlatform extends TlsCapabilities, TlsConfig {
}
