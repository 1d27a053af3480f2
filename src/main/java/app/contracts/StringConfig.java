/*
 * Contract supplying seven display strings, such as the avatar URL, name, hint and label.
 */
package app.contracts;

public interface StringConfig {
   String getAvatarUrl();

   String getBadgeText();

   String getDescription();

   String getDisplayName();

   String getHint();

   String getLabel();

   String getSubtitle();
}
