/*
 * Lets the input controller start sign-in when the user asks for it.
 */
package net.obretro.video.comments.input;

public interface CommentInputNavigator {

    void startAuthFlow();

}
