/*
 * Builds a PostPDIInVM on each get call, filling its log helper, error mapper, mission queue and
 * screen repository from four providers. The constructor takes them in the order log helper, error
 * mapper, mission queue, repository.
 */
package app.ui.postpdiin;

import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.damage.sync.MissionQueue;
import app.damage.sync.ScreenRepoHolder;

public final class PostPDIInViewModelFactory implements r.c.b {
    public final t.a.a_2<MissionQueue> repoProvider;
    public final t.a.a_2<ScreenRepoHolder> queryRepoProvider;
    public final t.a.a_2<LogHelper> prefsProvider;
    public final t.a.a_2<ErrorMapper> mapperProvider;

    public PostPDIInViewModelFactory(t.a.a_2<LogHelper> prefsProvider, t.a.a_2<ErrorMapper> mapperProvider, t.a.a_2<MissionQueue> repoProvider, t.a.a_2<ScreenRepoHolder> queryRepoProvider) {
        this.prefsProvider = prefsProvider;
        this.mapperProvider = mapperProvider;
        this.repoProvider = repoProvider;
        this.queryRepoProvider = queryRepoProvider;
    }

    @Override
    public Object get() {
        PostPDIInVM postPDIInVM = new PostPDIInVM();
        postPDIInVM.logHelper = this.prefsProvider.get();
        postPDIInVM.errorMapper = this.mapperProvider.get();
        postPDIInVM.missionQueue = this.repoProvider.get();
        // This must be set, because getPostPDIInRepo throws when a submit task runs while
        // postPDIInRepo is still null.
        postPDIInVM.postPDIInRepo = this.queryRepoProvider.get();
        return postPDIInVM;
    }
}
