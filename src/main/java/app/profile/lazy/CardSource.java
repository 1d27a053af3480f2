package app.profile.lazy;

/** Entry point of the application component: the card repository (ProfileHolder). */
interface CardSource {
    CardRepository repository();
}
