/*
 * Flattens a VideoViewData into an Android Parcel and rebuilds it from one, using Parceler's
 * IdentityCollection so that an instance already written in the same pass is emitted as a key
 * only. The platform enters through writeToParcel and CREATOR, and each starts a fresh
 * IdentityCollection before handing off to the static write and read. The nested writers and
 * readers for seasons, comments, actors, related videos, actions and images share that same
 * collection. Read must consume values in exactly the order write emits them, so adding, removing
 * or reordering a field means changing both methods together.
 */
package net.obretro.tv.video;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model2.Comment;
import net.obretro.model2.Comment$$Parcelable;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.CompactVideo$$Parcelable;
import net.obretro.model2.Image;
import net.obretro.model2.Image$$Parcelable;
import net.obretro.model2.Member;
import net.obretro.model2.Member$$Parcelable;
import net.obretro.model2.Season;
import net.obretro.model2.Season$$Parcelable;
import net.obretro.tv.video.ui.VideoAction;
import net.obretro.tv.video.ui.VideoAction$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one VideoViewData so it can travel as a Parcelable; getParcel hands back the instance that
 * was passed in or decoded.
 */
public class VideoViewData$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.tv.video.VideoViewData> {

    private net.obretro.tv.video.VideoViewData videoViewData$$0;

    public VideoViewData$$Parcelable(net.obretro.tv.video.VideoViewData videoViewData$$2) {
        this.videoViewData$$0 = videoViewData$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection for each call means instance sharing only spans objects written
        // within this one parcel write.
        write(videoViewData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(net.obretro.tv.video.VideoViewData videoViewData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an object not yet written in this pass; any other value means the
        // full record is already in the parcel, so only its key is written here.
        int identity$$0 = identityMap$$0.getKey(videoViewData$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the object and returns its new key, which becomes the record header;
            // the fields follow in a fixed order that read mirrors one for one.
            parcel$$1.writeInt(identityMap$$0.put(videoViewData$$1));
            // Booleans are written as 1 or 0, and read treats only 1 as true.
            parcel$$1.writeInt(videoViewData$$1.isAvailableForSubscribe ? 1 : 0);
            parcel$$1.writeString(videoViewData$$1.subtitles);
            // Each list is a count followed by its elements, with -1 marking null so that null and
            // empty stay distinct: null writes -1, an empty list writes 0, and two seasons write 2
            // followed by two season records.
            if (videoViewData$$1.seasons == null) {
                parcel$$1.writeInt((int) (-1));
            } else {
                parcel$$1.writeInt((int) (videoViewData$$1.seasons.size()));
                for (Season season : videoViewData$$1.seasons) {
                    // Nested writers get the same flags and identity map, so a season that is
                    // referenced more than once in this parcel has its full record written only
                    // once.
                    Season$$Parcelable.write(season, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            if (videoViewData$$1.comments == null) {
                parcel$$1.writeInt((int) (-1));
            } else {
                parcel$$1.writeInt((int) (videoViewData$$1.comments.size()));
                for (Comment comment : videoViewData$$1.comments) {
                    Comment$$Parcelable.write(comment, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1.writeString(videoViewData$$1.restrictionMessage);
            parcel$$1.writeString(videoViewData$$1.description);
            parcel$$1.writeDouble(videoViewData$$1.imdbRating);
            parcel$$1.writeString(videoViewData$$1.title);
            parcel$$1.writeString(videoViewData$$1.expirationMessage);
            // duration is already a long, so the cast changes nothing and the full 64-bit value is
            // written.
            parcel$$1.writeLong((long) videoViewData$$1.duration);
            parcel$$1.writeString(videoViewData$$1.audioTracks);
            parcel$$1.writeInt(videoViewData$$1.isExclusive ? 1 : 0);
            parcel$$1.writeString(videoViewData$$1.ageLimit);
            if (videoViewData$$1.actors == null) {
                parcel$$1.writeInt((int) (-1));
            } else {
                parcel$$1.writeInt((int) (videoViewData$$1.actors.size()));
                for (Member member : videoViewData$$1.actors) {
                    Member$$Parcelable.write(member, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1.writeDouble(videoViewData$$1.kinopoiskRating);
            if (videoViewData$$1.related == null) {
                parcel$$1.writeInt((int) (-1));
            } else {
                parcel$$1.writeInt((int) (videoViewData$$1.related.size()));
                for (CompactVideo compactVideo : videoViewData$$1.related) {
                    CompactVideo$$Parcelable.write(compactVideo, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // The image record sits at this fixed position with no count prefix, and read calls
            // Image$$Parcelable.read at the matching point.
            Image$$Parcelable.write(videoViewData$$1.background, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeInt((int) videoViewData$$1.commentsCount);
            parcel$$1.writeString(videoViewData$$1.subtitle);
            if (videoViewData$$1.videoActions == null) {
                parcel$$1.writeInt((int) (-1));
            } else {
                parcel$$1.writeInt((int) (videoViewData$$1.videoActions.size()));
                for (VideoAction videoAction : videoViewData$$1.videoActions) {
                    VideoAction$$Parcelable.write(videoAction, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1.writeInt(videoViewData$$1.isAvailableForPurchase ? 1 : 0);
            Image$$Parcelable.write(videoViewData$$1.poster, parcel$$1, flags$$0, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public net.obretro.tv.video.VideoViewData getParcel() {
        return videoViewData$$0;
    }

    /**
     * The platform calls CREATOR to rebuild a wrapper from a parcel; each decode uses a fresh
     * IdentityCollection, which matches the fresh one that writeToParcel uses.
     */
    public static final Parcelable.Creator<VideoViewData$$Parcelable> CREATOR = new Parcelable.Creator<VideoViewData$$Parcelable>() {
        @Override
        public VideoViewData$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new VideoViewData$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public VideoViewData$$Parcelable[] newArray(int size) {
            return new VideoViewData$$Parcelable[size];
        }
    };

    /**
     * Reads the identity key that write put first. A key already in the map means this object was
     * decoded earlier in the pass, and that same instance is returned; otherwise a new object is
     * built and its fields are read in write's order.
     */
    public static net.obretro.tv.video.VideoViewData read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity$$1)) {
            // A key that is reserved but not yet filled belongs to an object still being built
            // further up the call chain, so it cannot be returned and decoding stops with an
            // exception.
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.tv.video.VideoViewData) identityMap$$2.get(identity$$1);
        } else {
            // The empty object is put into the map under a reserved key before any field is read,
            // so it is already registered while its nested records are decoded.
            int reservation$$0 = identityMap$$2.reserve();
            net.obretro.tv.video.VideoViewData videoViewData$$4 = new net.obretro.tv.video.VideoViewData();
            identityMap$$2.put(reservation$$0, videoViewData$$4);
            videoViewData$$4.isAvailableForSubscribe = parcel$$3.readInt() == 1;
            videoViewData$$4.subtitles = parcel$$3.readString();
            // A negative count is read back as a null list; otherwise a new ArrayList is filled
            // with exactly that many elements, so a list written as empty comes back empty rather
            // than null.
            int int$$0 = parcel$$3.readInt();
            List<Season> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<Season>();
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    Season season$$0 = Season$$Parcelable.read(parcel$$3, identityMap$$2);
                    list$$0.add(season$$0);
                }
            }
            videoViewData$$4.seasons = list$$0;
            int int$$2 = parcel$$3.readInt();
            List<Comment> list$$1;
            if (int$$2 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<Comment>();
                for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                    Comment comment$$0 = Comment$$Parcelable.read(parcel$$3, identityMap$$2);
                    list$$1.add(comment$$0);
                }
            }
            videoViewData$$4.comments = list$$1;
            videoViewData$$4.restrictionMessage = parcel$$3.readString();
            videoViewData$$4.description = parcel$$3.readString();
            videoViewData$$4.imdbRating = parcel$$3.readDouble();
            videoViewData$$4.title = parcel$$3.readString();
            videoViewData$$4.expirationMessage = parcel$$3.readString();
            videoViewData$$4.duration = parcel$$3.readLong();
            videoViewData$$4.audioTracks = parcel$$3.readString();
            videoViewData$$4.isExclusive = parcel$$3.readInt() == 1;
            videoViewData$$4.ageLimit = parcel$$3.readString();
            int int$$4 = parcel$$3.readInt();
            List<Member> list$$2;
            if (int$$4 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<Member>();
                for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                    Member member$$0 = Member$$Parcelable.read(parcel$$3, identityMap$$2);
                    list$$2.add(member$$0);
                }
            }
            videoViewData$$4.actors = list$$2;
            videoViewData$$4.kinopoiskRating = parcel$$3.readDouble();
            int int$$6 = parcel$$3.readInt();
            List<CompactVideo> list$$3;
            if (int$$6 < 0) {
                list$$3 = null;
            } else {
                list$$3 = new ArrayList<CompactVideo>();
                for (int int$$7 = 0; int$$7 < int$$6; int$$7++) {
                    CompactVideo compactVideo$$0 = CompactVideo$$Parcelable.read(parcel$$3, identityMap$$2);
                    list$$3.add(compactVideo$$0);
                }
            }
            videoViewData$$4.related = list$$3;
            Image image$$1 = Image$$Parcelable.read(parcel$$3, identityMap$$2);
            videoViewData$$4.background = image$$1;
            videoViewData$$4.commentsCount = (int) parcel$$3.readInt();
            videoViewData$$4.subtitle = parcel$$3.readString();
            int int$$8 = parcel$$3.readInt();
            List<VideoAction> list$$4;
            if (int$$8 < 0) {
                list$$4 = null;
            } else {
                list$$4 = new ArrayList<VideoAction>();
                for (int int$$9 = 0; int$$9 < int$$8; int$$9++) {
                    VideoAction videoAction$$0 = VideoAction$$Parcelable.read(parcel$$3, identityMap$$2);
                    list$$4.add(videoAction$$0);
                }
            }
            videoViewData$$4.videoActions = list$$4;
            videoViewData$$4.isAvailableForPurchase = parcel$$3.readInt() == 1;
            Image image$$0 = Image$$Parcelable.read(parcel$$3, identityMap$$2);
            videoViewData$$4.poster = image$$0;
            // The finished object is also stored under the key read from the parcel, so any later
            // record carrying that key resolves to this instance.
            identityMap$$2.put(identity$$1, videoViewData$$4);
            return videoViewData$$4;
        }
    }
}
