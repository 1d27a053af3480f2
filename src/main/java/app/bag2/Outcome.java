/*
 * Defines a closed set of outcome types that callers tell apart with instanceof or by comparing
 * against the shared INSTANCE singletons. Failure has two leaf kinds, Unknown and Done, and a
 * Retryable branch with Offline, Timeout and Server, so a single instanceof Retryable check covers
 * those three. The constructors are public, so new instances can exist besides INSTANCE, and
 * identity comparison is only reliable when the singletons are used. The int marker on Failure and
 * Retryable is ignored, and every subclass passes 0.
 */
package app.bag2;

public abstract class Outcome
{
    public abstract static class Failure
            extends Outcome
    {
        public abstract static class Retryable
                extends app.bag2.Outcome.Failure
        {
            public static final class Offline
                    extends app.bag2.Outcome.Failure.Retryable
            {
                public static final app.bag2.Outcome.Failure.Retryable.Offline INSTANCE =
                        new app.bag2.Outcome.Failure.Retryable.Offline();

                public Offline ()
                {
                    super(0);
                }
            }


            public static final class Timeout
                    extends app.bag2.Outcome.Failure.Retryable
            {
                public static final app.bag2.Outcome.Failure.Retryable.Timeout INSTANCE =
                        new app.bag2.Outcome.Failure.Retryable.Timeout();

                public Timeout ()
                {
                    super(0);
                }
            }


            public static final class Server
                    extends app.bag2.Outcome.Failure.Retryable
            {
                public static final app.bag2.Outcome.Failure.Retryable.Server INSTANCE =
                        new app.bag2.Outcome.Failure.Retryable.Server();

                public Server ()
                {
                    super(0);
                }
            }


            /**
             * The marker argument is accepted but not stored or forwarded; this constructor always
             * passes 0 upward.
             */
            public Retryable (int marker)
            {
                super(0);
            }
        }


        public static final class Unknown
                extends app.bag2.Outcome.Failure
        {
            public static final app.bag2.Outcome.Failure.Unknown INSTANCE =
                    new app.bag2.Outcome.Failure.Unknown();

            public Unknown ()
            {
                super(0);
            }
        }


        public static final class Done
                extends app.bag2.Outcome.Failure
        {
            public static final app.bag2.Outcome.Failure.Done INSTANCE =
                    new app.bag2.Outcome.Failure.Done();

            public Done ()
            {
                super(0);
            }
        }


        /**
         * Accepts the marker and discards it; Failure keeps no fields of its own.
         */
        public Failure (int marker) { }

    }

}
