/*
 * Maps each deep-link host to one Navigation call. of() picks the constant whose identifier equals
 * the host, falling back to Null, which does nothing. navigate() drops URIs with fewer path
 * segments than the task's argsCount. Otherwise it wraps the URI in NavigationTaskArguments and
 * runs the constant's execute, which reads IDs from path segments and flags from query parameters.
 * Missing or unparsable numeric IDs become -1 instead of throwing, so Navigation implementations
 * must handle -1.
 */
package net.obretro.commons.navigation;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

enum NavigationTask {

    /**
     * Identifier "default"; NavigationManager also runs it directly with Uri.EMPTY for empty URLs,
     * which has no segments but needs none.
     */
    Catalogue("default") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            navigation.openCatalogue(context);
        }
    },
    VideoDetails(1, "video") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            // argsCount 1 guarantees a first segment, but a non-numeric one such as video/abc
            // still passes -1.
            navigation.openVideoDetails(context, args.firstIntOrDefault(-1));
        }
    },
    AudioDetails(1, "audio") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            // The playlist flag is always false from a link.
            navigation.openAudioDetails(context, args.firstIntOrDefault(-1), false);
        }
    },
    CatchUp(2, "catchup") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            long ms = args.longAt(1, -1); // catchup/$id/$time
            // Both segments exist because argsCount is 2, but the time may not parse:
            // catchup/7/1500 opens 7 at 1500000 ms, while catchup/7/now gives -1 and then 0. A
            // literal -1 also becomes 0.
            if (ms != -1) {
                ms = TimeUnit.SECONDS.toMillis(ms);
            } else {
                ms = 0;
            }
            navigation.openCatchUp(context, args.intAt(0, -1), ms);
        }
    },
    Channel(1, "channel") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            navigation.openChannel(context, args.firstIntOrDefault(-1));
        }
    },
    ActorDetails(1, "actor") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            navigation.openMemberDetails(context, args.firstIntOrDefault(-1));
        }
    },
    Collection(1, "collection") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            navigation.openVideoCollection(context, args.firstIntOrDefault(-1));
        }
    },
    CollectionList("collections") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            navigation.openVideoCollectionList(context);
        }
    },
    Category(1, "category") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            // Example: category/3?downloadable=true passes 3 and true; with no query the flag is
            // false.
            navigation.openVideoCategory(context, args.firstIntOrDefault(-1), args.boolQueryParam("downloadable", false));
        }
    },
    CategoryAudio(1, "category_audio") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            navigation.openAudioCategory(context, args.firstIntOrDefault(-1), args.boolQueryParam("downloadable", false));
        }
    },
    Premieres("premieres") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            navigation.openPremieres(context, args.boolQueryParam("downloadable", false));
        }
    },
    SubscriptionList("subscriptions") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            navigation.openSubscriptionList(context);
        }
    },
    SubscriptionDetails(1, "subscription") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            navigation.openSubscriptionDetails(context, args.firstIntOrDefault(-1));
        }
    },
    Recommended("recommended") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            navigation.openRecommended(context);
        }
    },
    /**
     * argsCount 0 lets iwatch through with no segments; then stringAt(0) is null and the
     * one-argument call receives null.
     */
    IWatch(0, "iwatch") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            // With two or more segments only the first two are used; iwatch/a/b opens b under
            // parent a.
            if (args.isEmpty() || args.getSize() < 2) {
                navigation.openIWatchCategory(context, args.stringAt(0));
            } else {
                navigation.openIWatchCategory(context, args.stringAt(0), args.stringAt(1));
            }
        }
    },
    Static(1, "static") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            // argsCount 1 guarantees the segment, so the menu id here is never null.
            navigation.openMenuCategory(context, args.firstString());
        }
    },
    Profile("profile") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            navigation.openProfile(context);
        }
    },
    Pair("pair") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            navigation.openPairing(context);
        }
    },
    Auth("auth") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            navigation.openAuth(context);
        }
    },
    Redeem("promocode") {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {
            // argsCount is 0, so the first segment may be null; promocode/X/activate passes X and
            // true, and any other second segment, or none, gives false.
            String query = args.stringAt(1);
            navigation.openRedeem(context, args.firstString(), query != null && query.equals("activate"));
        }
    },
    /**
     * Empty identifier; of() returns it for unknown hosts, and for a null host too, since
     * equals(null) is false.
     */
    Null() {
        @Override
        void execute(Context context, Navigation navigation, NavigationTaskArguments args) {

        }
    };

    /**
     * Minimum path segments navigate requires before execute runs; 0 accepts any URI.
     */
    private final int argsCount;
    private final String identifier;

    NavigationTask() {
        this("");
    }

    NavigationTask(String identifier) {
        this(0, identifier);
    }

    NavigationTask(int argsCount, String identifier) {
        this.argsCount = argsCount;
        this.identifier = identifier;
    }

    public void navigate(Context context, Navigation navigation, Uri uri) {
        if (uri.getPathSegments().size() < argsCount)
            return;

        NavigationTaskArguments args = new NavigationTaskArguments(uri);
        execute(context, navigation, args);
    }

    abstract void execute(Context context, Navigation navigation, NavigationTaskArguments args);

    public static NavigationTask of(String identifier) {
        // Linear scan in declaration order; the first matching identifier wins.
        for (NavigationTask task : values()) {
            if (task.identifier.equals(identifier)) {
                return task;
            }
        }
        return Null;
    }

}
