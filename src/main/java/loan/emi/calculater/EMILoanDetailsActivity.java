/*
 * Shows the description of one loan type, picked from a fixed array by the static
 * EMISecureActivity.clickIndex. Tapping the get-loan row opens EMIGetloanActivity. Both that tap
 * and the back key go through an interstitial chosen by EMI_AppHelper.adType. The real action,
 * starting the next screen or finishing, runs inside the ad helper's callback. onResume fills the
 * banner container using the same adType string, so the ad path at each step depends on the static
 * EMI_AppHelper values at the moment of the call.
 */
package loan.emi.calculater;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import loan.emi.calculater.ads_sevice.AdsAdmobHelper;
import loan.emi.calculater.ads_sevice.AdsFbHelper;
import loan.emi.calculater.ads_sevice.CustomAdsShow;

public class EMILoanDetailsActivity extends AppCompatActivity {
    /**
     * Set once in onCreate from loanDescriptions; nothing else in this class writes to it.
     */
    public TextView descriptionText;
    public LinearLayout getLoanLayout;
    LinearLayout linearAdsnative;

    /**
     * Nine entries in a fixed order: home, property, gold, shares, fixed deposit, personal,
     * short-term business, education and vehicle loans. The position is the only link to whatever
     * sets EMISecureActivity.clickIndex, so inserting or reordering entries changes which text
     * each index shows.
     */
    public String[] loanDescriptions ={"A house loan or home loan simply means a sum of money borrowed from a financial institution or bank to purchase a house. Home loans consist of an adjustable or fixed interest rate and payment terms" + ".The property is mortgaged to the lender as a security till the repayment of the loan.\n\nA home loan is an amount of money that an individual borrows from a bank or money lending company at a certain rate of interest to be paid with the EMI every month.\nThe property is taken as a security by the money lending company for the Home Loan. The property can either be commercial or personal in nature."
            ,"A loan against property is a secured loan that is authorized keeping an asset as collateral with the lender.\nThis asset can either be an owned land, a house, or any other commercial premises. The asset remains as collateral with the lender until the entire loan amount is reimbursed.\n\nThis type of secured loan can be an alternative for unsecured personal loans as it also has no end-use confinement. However, the loan amount can be much higher and the tenure is also likewise longer in this case."
            ,"Gold loan (also called loan against gold) is a secured loan taken by the borrower from a lender by pledging their gold articles (within a range of 18-24 carats) as collateral. The loan amount provided is a certain percentage of the gold, typically upto 80%, based on the current market value and quality of gold.\n\nGold loan is similar to personal loan in meeting your immediate financial requirements, be it an international education, marriage expenses, covering medical emergencies or any other personal use."
            ,"Loan against shares securities is a loan where you pledge your shares, mutual funds or life insurance policies as collateral to the bank against your loan amount.\n\n loan against shares are typically offered as an overdraft facility in your account after you have deposited your securities. You can draw money from the account, and you pay interest only on the loan amount you use and for the period you use it."
            ,"Loan against FD (Fixed Deposit) is a type of secured loan where customers can pledge their fixed deposit as security and get a loan in return. The amount of loan depends on the FD deposit amount. This can go up to 90% – 95% of the deposit amount.\n\nWhen availing loan against fixed deposit, banks keep customer’s FD as the collateral. This makes the loan thus raised secured. Since it’s a secured loan, interest charged for the same is cut short. In case the loanee is not able to repay the loan amount, the bank can easily procure it from the FD amount. Usually, this amount is settled at the time of maturity."
            ,"A personal loan is an amount of money you can borrow to use for a variety of purposes. For instance, you may use a personal loan to consolidate debt, pay for home renovations, or plan a dream wedding. Personal loans can be offered by banks, credit unions, or online lenders.\n\nThe money you borrow must be repaid over time, typically with interest. Some lenders may also charge fees for personal loans.\n\nPersonal loans can be secured, meaning you need collateral to borrow money, or unsecured, with no collateral needed."
            ,"Short-term Business Loan is a loan option or short term funding offered to cater urgent or short-term business requirements. This loan can be availed to cover any business expenditure, such as meeting working capital needs, business expansion managing business cash flow, covering operational cost, etc.\n\nShort-term loans are collateral-free loans that can be repaid within a tenure of 12 months with flexible EMI options. Short-term loans can be availed by Small Finance Banks, Micro Finance Institutions, NBFCs and private sector banks."
            ,"Loans are termed as money or assets shared with any demandant/applicant with a promise of repayment in future by a certain timeline. Although the financial system has turned this simple definition to a more twisted technical concept,\n\n the core idea remains the same. Students in need of huge consolidated funds for pursuing their education generally take the education loan in India, from banking institutions.\nApplicants with aspirations to pursue courses with outcomes of employability or business generally are able to secure these loans for their higher education."
            ,"A vehical loan is a personal loan that you use to purchase a vehicle. More specifically, a lender loans the borrower (you) the cash it takes to buy a vehicle. In return, you agree to pay back the lender the amount of the loan plus interest, usually in monthly payments, until the amount owed is fully paid off.\n\nThere are two basic parts to the cost of a car loan: the principal and the interest. The principal is the negotiated cost of the vehicle itself. The interest refers to the costs accrued over the life of the loan based on the principal amount and the stated interest rate."};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.emi_activity_loan_details);
        descriptionText = findViewById(R.id.txt);
        // clickIndex is read once, when the activity is created. It must lie in 0 to 8, or the
        // array access throws ArrayIndexOutOfBoundsException and the screen fails to open.
        // Changing clickIndex later does not update text already shown.
        descriptionText.setText(loanDescriptions[EMISecureActivity.clickIndex]);
        getLoanLayout =findViewById(R.id.getloan);
        // There is no input to check here, so a tap always goes straight into the ad switch. An
        // adType that matches none of the five strings leaves the tap with no effect.
        getLoanLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The "fb", "admob"/"adx" and "cust" branches start EMIGetloanActivity only from
                // the helper's callback, so the form opens after the ad is done. The success flag
                // passed back is not read.
                switch (EMI_AppHelper.adType) {
                    case "fb":
                        AdsFbHelper.showFbAds(EMILoanDetailsActivity.this, new AdsFbHelper.OnFinishFbAds() {
                            @Override
                            public void onfinishfbads(boolean succes) {
                                Intent i = new Intent(EMILoanDetailsActivity.this, EMIGetloanActivity.class);
                                startActivity(i);
                            }
                        });
                        break;
                    case "admob":
                    case "adx":
                        AdsAdmobHelper.showAds(EMILoanDetailsActivity.this, new AdsAdmobHelper.OnFinishAds() {
                            @Override
                            public void onFinishAds(boolean success) {
                                Intent i = new Intent(EMILoanDetailsActivity.this, EMIGetloanActivity.class);
                                startActivity(i);
                            }
                        });
                        break;
                    case "cust":
                        CustomAdsShow.showInterstitialAd(EMILoanDetailsActivity.this, new CustomAdsShow.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent i = new Intent(EMILoanDetailsActivity.this, EMIGetloanActivity.class);
                                startActivity(i);
                            }
                        });
                        break;
                    // With tstProAds equal to "yes", the pro interstitial is awaited first. Any
                    // other value starts the form and opens custAdUrl one after the other, with no
                    // interstitial.
                    case "cLink":
                        if (EMI_AppHelper.tstProAds.equals("yes")) {
                            CustomAdsShow.showInterstitialProAd(EMILoanDetailsActivity.this, new CustomAdsShow.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent i = new Intent(EMILoanDetailsActivity.this, EMIGetloanActivity.class);
                                    startActivity(i);
                                }
                            });
                        }else {
                            Intent i = new Intent(EMILoanDetailsActivity.this, EMIGetloanActivity.class);
                            startActivity(i);
                            CustomAdsShow.customTabIntentAd(EMILoanDetailsActivity.this, EMI_AppHelper.custAdUrl);
                        }
                        break;
                }
            }
        });

    }

    /**
     * backAds must equal "yes" exactly for an ad to be shown before closing; otherwise the screen
     * finishes immediately.
     */
    @Override
    public void onBackPressed() {
        if (EMI_AppHelper.backAds.equals("yes")){
            backScreen();
        }else {
            finish();
        }
    }

    /**
     * Mirrors the tap handler's switch but finishes instead of navigating. If adType matches no
     * case, the back press is consumed, finish is never reached, and the screen stays open.
     */
    private void backScreen() {
        switch (EMI_AppHelper.adType) {
            case "fb":
                AdsFbHelper.showFbAds(this, new AdsFbHelper.OnFinishFbAds() {
                    @Override
                    public void onfinishfbads(boolean succes) {
                        finish();
                    }
                });
                break;
            case "admob":
            case "adx":
                AdsAdmobHelper.showAds(this, new AdsAdmobHelper.OnFinishAds() {
                    @Override
                    public void onFinishAds(boolean success) {
                        finish();
                    }
                });
                break;
            case "cust":
                CustomAdsShow.showInterstitialAd(this, new CustomAdsShow.MyCallback() {
                    @Override
                    public void callbackCall() {
                        finish();
                    }
                });
                break;
            case "cLink":
                // Without the pro flag, "cLink" closes at once and then opens custAdUrl.
                if (EMI_AppHelper.tstProAds.equals("yes")) {
                    CustomAdsShow.showInterstitialProAd(this, new CustomAdsShow.MyCallback() {
                        @Override
                        public void callbackCall() {
                            finish();
                        }
                    });
                }else {
                    // finish() does not end this method, so the custom-tab call below still runs
                    // with this activity as its context.
                    finish();
                    CustomAdsShow.customTabIntentAd(this, EMI_AppHelper.custAdUrl);
                }
                break;
        }
    }


    /**
     * fillAdSlot runs on every resume, before super.onResume(), so the container is handled
     * again each time the screen comes back into view.
     */
    @Override
    protected void onResume() {
        fillAdSlot();
        super.onResume();
    }

    /**
     * Picks one helper to fill the container: AdsFbHelper banners for "fb", the CustomAdsShow
     * native ad for both custom types, and AdsAdmobHelper native for "admob". "adx" and any other
     * value leave the container as inflated.
     */
    private void fillAdSlot() {
        // Looked up on each call rather than once in onCreate; it resolves to the same view for as
        // long as this layout is set.
        linearAdsnative = this.findViewById(R.id.bannercontainer);
        switch (EMI_AppHelper.adType) {
            case "fb":
                AdsFbHelper.addFBBannnerAds(linearAdsnative, this);
                break;
            case "cust":
            case "cLink":
                CustomAdsShow.showMyCustomNative(linearAdsnative, this);
                break;
            case "admob":
                AdsAdmobHelper.addAdmobNative(linearAdsnative, this);
                break;
        }
    }
}
