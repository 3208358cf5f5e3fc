/*
 * Maps the host of an app navigation URL to one Navigation call. of() scans the constants in
 * declaration order for the first whose identifier equals the host, and falls back to Null. Null
 * has an empty identifier and an empty execute, so unknown hosts do nothing. navigate() runs
 * execute only when the path has at least argsCount segments, so constants declared with 1 need an
 * id segment.
 */
package net.obretro.catalogue.navigation;

import java.util.List;

enum NavigationTask {

    VideoDetails(1, "video") {
        @Override
        void execute(Navigation navigation, NavigationTaskArguments args) {
            // A first segment that is not an integer gives -1 here, which is passed on unchanged.
            navigation.openVideoDetails(args.getFirstInteger(-1));
        }
    },
    ActorDetails(1, "actor") {
        @Override
        void execute(Navigation navigation, NavigationTaskArguments args) {
            navigation.openMemberDetails(args.getFirstInteger(-1));
        }
    },
    Collection(1, "collection") {
        @Override
        void execute(Navigation navigation, NavigationTaskArguments args) {
            navigation.openVideoCollection(args.getFirstInteger(-1));
        }
    },
    CollectionList("collections") {
        @Override
        void execute(Navigation navigation, NavigationTaskArguments args) {
            navigation.openVideoCollectionList();
        }
    },
    Category(1, "category") {
        @Override
        void execute(Navigation navigation, NavigationTaskArguments args) {
            navigation.openVideoCategory(args.getFirstInteger(-1));
        }
    },
    Premieres("premieres") {
        @Override
        void execute(Navigation navigation, NavigationTaskArguments args) {
            navigation.openPremieres();
        }
    },
    MggPlus("megogoplus") {
        @Override
        void execute(Navigation navigation, NavigationTaskArguments args) {
            navigation.openMggPlus();
        }
    },
    TvChannels("tvchannels") {
        @Override
        void execute(Navigation navigation, NavigationTaskArguments args) {
            navigation.openTvChannels();
        }
    },
    SubscriptionList("subscriptions") {
        @Override
        void execute(Navigation navigation, NavigationTaskArguments args) {
            navigation.openSubscriptionList();
        }
    },
    SubscriptionDetails(1, "subscription") {
        @Override
        void execute(Navigation navigation, NavigationTaskArguments args) {
            navigation.openSubscriptionDetails(args.getFirstInteger(-1));
        }
    },
    Profile("profile") {
        @Override
        void execute(Navigation navigation, NavigationTaskArguments args) {
            navigation.openProfile();
        }
    },
    Video3D("video3d") {
        @Override
        void execute(Navigation navigation, NavigationTaskArguments args) {
            navigation.openVideo3DCategory();
        }
    },
    /**
     * Declared without arguments, so its identifier is empty and it needs no path segments.
     */
    Null {
        @Override
        void execute(Navigation navigation, NavigationTaskArguments args) {
            // do nothing
        }
    },
    ;

    /**
     * Minimum number of path segments that execute needs; extra segments are allowed.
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

    public void navigate(Navigation navigation, List<String> path) {
        // For example, a task needing one argument is skipped silently when the path is empty,
        // while a path with two segments runs it, and only the first segment is read.
        if (path.size() >= argsCount) {
            execute(navigation, new NavigationTaskArguments(path));
        }
    }

    public static NavigationTask of(String identifier) {
        for (NavigationTask item : values()) {
            // A null host never equals any identifier, so it yields Null.
            if (!item.identifier.equals(identifier)) {
                continue;
            }
            return item;
        }
        return Null;
    }

    /**
     * Each constant's own action, reached through navigate after the argument-count check.
     */
    abstract void execute(Navigation navigation, NavigationTaskArguments args);

}
