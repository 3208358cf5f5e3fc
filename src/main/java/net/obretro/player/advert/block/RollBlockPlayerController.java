/*
 * Drives playback of one advert block on a VastPlayerView by alternating between two states. In
 * block processing the view shows loading while a RollBlockProcessor fetches the next advert's
 * VAST; its onVastLoaded callback switches to VAST playback, where a VastPlaybackController made
 * for that advert plays it. When that advert errors, completes, is skipped or closed, the playback
 * controller is torn down and the processor is told to proceed, until it reports the block
 * exhausted. Both parts share one RollBlockHolder, which carries the block's progress between
 * them.
 */
package net.obretro.player.advert.block;

import android.view.KeyEvent;

import net.obretro.commons.controllers.RxController;
import net.obretro.model.advert.AdvertBlock;
import net.obretro.player.advert.RandomIdGenerator;
import net.obretro.player.advert.VastHolder;
import net.obretro.player.advert.VastPlaybackController;
import net.obretro.player.advert.VastPlayerView;

public class RollBlockPlayerController extends RxController<VastPlayerView> {

    private static final int STATE_BLOCK_PROCESSING = 1;
    private static final int STATE_VAST_PLAYBACK = 2;

    private final VastPlaybackController.Factory vastControllerFactory;

    private final RollBlockProcessor blockProcessor;

    private RollBlockHolder blockHolder;
    private VastHolder vastHolder;

    /**
     * Either STATE_BLOCK_PROCESSING or STATE_VAST_PLAYBACK; start() reads it to decide which part
     * to run.
     */
    private int state;
    /**
     * Non-null only while an advert is loaded for playback; created in startVastPlayback and
     * released in disposeVastController.
     */
    private VastPlaybackController vastController;

    private Listener listener;

    private final RollBlockProcessor.Listener blockProcessorListener = new RollBlockProcessor.Listener() {
        @Override
        public void onVastLoaded(RollBlockHolder blockHolder, VastHolder vastHolder) {
            RollBlockPlayerController.this.vastHolder = vastHolder;
            proceedToVastPlayback();
        }

        @Override
        public void onRollBlockExhausted(AdvertBlock block, int reason) {
            if (listener != null) {
                listener.onRollBlockConsumed(blockHolder.block());
            }
        }
    };

    /**
     * Every outcome of a single advert moves on to the next advert; only completion is reported to
     * the listener, and that happens before the next advert is requested.
     */
    private final VastPlaybackController.Listener vastPlaybackListener = new VastPlaybackController.Listener() {
        @Override
        public void onVastPlaybackError(Throwable error) {
            proceedToNextAdvert();
        }

        @Override
        public void onVastPlaybackCompleted() {
            if (listener != null) {
                listener.onVastPlaybackCompleted(blockHolder.block(), vastHolder);
            }
            proceedToNextAdvert();
        }

        @Override
        public void onVastSkipped() {
            proceedToNextAdvert();
        }

        @Override
        public void onVastClosed() {
            proceedToNextAdvert();
        }
    };

    /**
     * Fresh start for a new block: a new holder with a generated block id, beginning in block
     * processing so the first advert is fetched.
     */
    private RollBlockPlayerController(VastPlaybackController.Factory vastControllerFactory,
                                      RollBlockProcessor.Factory blockProcessorFactory,
                                      RandomIdGenerator randomIdGenerator,
                                      AdvertBlock block) {
        this.vastControllerFactory = vastControllerFactory;
        this.blockHolder = new RollBlockHolder(block, randomIdGenerator.generateBlockId());

        this.blockProcessor = blockProcessorFactory.create(blockHolder);
        this.blockProcessor.setListener(blockProcessorListener);

        this.state = STATE_BLOCK_PROCESSING;
    }

    /**
     * Resumes a block already in progress with its holder and an already loaded VAST, beginning in
     * VAST playback so that VAST plays without being fetched again.
     */
    private RollBlockPlayerController(VastPlaybackController.Factory vastControllerFactory,
                                      RollBlockProcessor.Factory blockProcessorFactory,
                                      RollBlockHolder blockHolder,
                                      VastHolder vastHolder) {
        this.vastControllerFactory = vastControllerFactory;
        this.blockHolder = blockHolder;
        this.vastHolder = vastHolder;

        this.blockProcessor = blockProcessorFactory.create(blockHolder);
        this.blockProcessor.setListener(blockProcessorListener);

        this.state = STATE_VAST_PLAYBACK;
    }

    @Override
    public void bindView(VastPlayerView view) {
        super.bindView(view);
        // Forwards the view to an active playback controller so it keeps rendering after a rebind.
        if (vastController != null) {
            vastController.bindView(view);
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        if (vastController != null) {
            vastController.unbindView();
        }
    }

    @Override
    public void start() {
        super.start();
        prepareViewForState();
        if (state == STATE_BLOCK_PROCESSING) {
            blockProcessor.start();
        } else if (state == STATE_VAST_PLAYBACK) {
            // In the resumed case no playback controller exists yet, so one is created; after
            // stop() the existing one is restarted instead.
            if (vastController == null) {
                startVastPlayback();
            } else {
                vastController.start();
            }
        }
    }

    @Override
    public void stop() {
        super.stop();

        // Stopping keeps the playback controller, so a later start() continues it rather than
        // building a new one.
        blockProcessor.stop();
        if (vastController != null) {
            vastController.stop();
        }
    }

    @Override
    public void dispose() {
        super.dispose();

        if (vastController != null) {
            vastController.dispose();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void handleKeyEvent(KeyEvent event) {
        if (vastController != null) {
            vastController.handleKeyEvent(event);
        }
    }

    private void setInternalState(int state) {
        this.state = state;
        prepareViewForState();
    }

    /**
     * Only the processing state sets a view state here; during playback the VAST controller draws
     * the view.
     */
    private void prepareViewForState() {
        if (state == STATE_BLOCK_PROCESSING) {
            getView().getStateRenderer().setLoadingState();
        }
    }

    private void proceedToVastPlayback() {
        setInternalState(STATE_VAST_PLAYBACK);
        startVastPlayback();
    }

    private void startVastPlayback() {
        // Passes the current advert's 1-based position and the block total, e.g. 2 of 3, or 2 of 2
        // once a terminal VAST has cut the block short.
        vastController = vastControllerFactory.create(vastHolder, blockHolder.index(), blockHolder.size());
        vastController.setListener(vastPlaybackListener);

        vastController.bindView(getView());
        vastController.start();
    }

    /**
     * Stops, unbinds and detaches the listener before disposing, then drops the reference so key
     * events and skip, close and visit calls do nothing until the next advert is loaded.
     */
    private void disposeVastController() {
        vastController.stop();
        vastController.unbindView();
        vastController.setListener(null);
        vastController.dispose();
        vastController = null;
    }

    private void proceedToNextAdvert() {
        // Released first so the next loaded VAST gets a fresh controller.
        disposeVastController();

        setInternalState(STATE_BLOCK_PROCESSING);
        // Clears the finished advert in the shared holder and loads the next one, or reports the
        // block exhausted.
        blockProcessor.proceed();
    }

    /**
     * Advert actions are ignored while no playback controller exists.
     */
    public void skipAdvert() {
        if (vastController != null) {
            vastController.skipAdvert();
        }
    }

    public void closeAdvert() {
        if (vastController != null) {
            vastController.closeAdvert();
        }
    }

    public void visitAdvertiser() {
        if (vastController != null) {
            vastController.visitAdvertiser();
        }
    }

    public interface Listener {

        void onRollBlockConsumed(AdvertBlock block);

        void onVastPlaybackCompleted(AdvertBlock block, VastHolder holder);
    }

    /**
     * Holds the shared dependencies so callers only supply a block, or a holder and VAST to
     * resume.
     */
    public static class Factory {

        private final VastPlaybackController.Factory vastControllerFactory;
        private final RollBlockProcessor.Factory blockProcessorFactory;
        private final RandomIdGenerator randomIdGenerator;

        public Factory(VastPlaybackController.Factory vastControllerFactory,
                       RollBlockProcessor.Factory blockProcessorFactory,
                       RandomIdGenerator randomIdGenerator) {
            this.vastControllerFactory = vastControllerFactory;
            this.blockProcessorFactory = blockProcessorFactory;
            this.randomIdGenerator = randomIdGenerator;
        }

        public RollBlockPlayerController create(AdvertBlock block) {
            return new RollBlockPlayerController(
                    vastControllerFactory,
                    blockProcessorFactory,
                    randomIdGenerator,
                    block
            );
        }

        public RollBlockPlayerController create(RollBlockHolder blockHolder, VastHolder vastHolder) {
            return new RollBlockPlayerController(
                    vastControllerFactory,
                    blockProcessorFactory,
                    blockHolder,
                    vastHolder
            );
        }
    }
}
