/*
 * Holds what the digest screen shows, the converted digest and the subscription videos, and is
 * made parcelable through Parceler's @Parcel. The slider, collection and category getters read
 * through digest, so digest must be set.
 */
package net.obretro.tv.categories.digest;

import java.util.List;

import net.obretro.model2.CategoryVideos;
import net.obretro.model2.Collection;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Digest;
import net.obretro.model2.Slider;

import org.parceler.Parcel;

@Parcel
public class DigestData {

    public Digest digest;
    public List<CompactVideo> subscriptions;

    /**
     * DigestData$$Parcelable.read uses this constructor to build an empty instance and then sets
     * both fields.
     */
    public DigestData() {
    }

    public DigestData(Digest digest,
                      List<CompactVideo> subscriptions) {
        this.digest = digest;
        this.subscriptions = subscriptions;
    }

	public List<CompactVideo> getSubscriptions() {
		return subscriptions;
	}

	public List<Slider> getSliders() {
		return digest.getSliders();
	}

	public List<Collection> getCollections() {
		return digest.getCollections();
	}

	public List<CategoryVideos> getCategories() {
		return digest.getCategories();
	}
}
