// Stand-in for RongCloud IMLib's MessageContent: base of message contents.
package io.rong.imlib.model;

public abstract class MessageContent {
    /** Wire form; a registered type reads it back through a public (byte[]) constructor. */
    public abstract byte[] encode();
}
