/*
 * Lets TermsController hand loaded terms content, as Base64 text, to whatever displays it.
 */
package net.obretro.tv.tos;

public interface TermsView {

    void showContent(String content);
}
