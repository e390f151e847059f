/*
 * Suspend lambda that sets the billing manager's premium flow to a purchase state picked by
 * variant: 0 NONE, 1 PURCHASED, any other value PROCESSING. invoke builds a fresh copy with create
 * and runs invokeSuspend on it with Unit. invokeSuspend calls throwIfFailed on its input, then
 * sets the value, and returns Unit without suspending.
 */
package unnamed;

public final class PurchaseStateUpdate extends SuspendLambdaBase implements BinaryFunction {
    public final int variant;
    public final BillingManager billingManager;

    public PurchaseStateUpdate(BillingManager billingManager, Continuation2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.billingManager = billingManager;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // create returns a new instance instead of reusing this one, so each run gets its own
        // continuation; the variant is copied so the new instance sets the same state.
        int i = this.variant;
        BillingManager billingManager = this.billingManager;
        switch (i) {
            case 0:
                PurchaseStateUpdate billingRepository = new PurchaseStateUpdate(billingManager, continuation, 0);
                return billingRepository;
            case 1:
                PurchaseStateUpdate billingRepository2 = new PurchaseStateUpdate(billingManager, continuation, 1);
                return billingRepository2;
            default:
                PurchaseStateUpdate billingRepository3 = new PurchaseStateUpdate(billingManager, continuation, 2);
                return billingRepository3;
        }
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // The scope argument is only passed to create, which does not read it; every variant
        // returns Unit.
        ContextScoped scope = (ContextScoped) obj;
        Continuation2 continuation = (Continuation2) obj2;
        switch (i) {
            case 0:
                ((PurchaseStateUpdate) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((PurchaseStateUpdate) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((PurchaseStateUpdate) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        BillingManager billingManager = this.billingManager;
        switch (i) {
            case 0:
                // throwIfFailed runs before the write, so if it throws, the premium flow keeps its
                // previous value.
                HabitUtils.throwIfFailed(obj);
                billingManager.premiumFlow.setValue(PurchaseState.NONE);
                return unit;
            case 1:
                HabitUtils.throwIfFailed(obj);
                billingManager.premiumFlow.setValue(PurchaseState.PURCHASED);
                return unit;
            default:
                HabitUtils.throwIfFailed(obj);
                billingManager.premiumFlow.setValue(PurchaseState.PROCESSING);
                return unit;
        }
    }
}
