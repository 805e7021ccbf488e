// Stand-in for DCloud UniMP's io.dcloud.feature.unimp.DCUniMPJSCallback (not served by Maven
// Central): the reply channel of an event a mini-program sends to the host.
package io.dcloud.feature.unimp;

/**
 * An empty class here, so nothing can answer the mini-program; DCloud's has invoke to send the
 * reply.
 */
public class DCUniMPJSCallback {
}
