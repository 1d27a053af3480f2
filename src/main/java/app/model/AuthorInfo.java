package app.model;

/**
 * The author of the post shown by the detail layouts: the "author" variable of
 * app.databinding2.BaseDetailBinding / ProfileDetailBinding, which hand it on to their included
 * bindings. No layout reads a field of it.
 */
public class AuthorInfo {
}
